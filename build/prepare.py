#!/usr/bin/env python3
"""Run by Maven (exec-maven-plugin) at generate-sources, in the project directory.
1. copies src/main/java into target/app-src, less the first commit's files named in left-out.txt
   (one path a line, relative to src/main/java; '#' starts a comment): both compilers read only the copy;
2. reads target/aars.txt, the AARs Maven resolved (dependency:build-classpath, transitive), unpacks
   each one's classes.jar (+ libs/*.jar) into target/classes, so they are on every class path;
3. runs Debian's aapt (v1) once on the app's res plus every AAR's res: R.java for the app and for
   each AAR package (--extra-packages), and target/resources.ap_ for Robolectric."""
import glob, os, re, shutil, subprocess, zipfile
import xml.etree.ElementTree as ET

T = 'target'
SRC = 'src/main/java'
left_out = {l.split('#')[0].strip() for l in open('left-out.txt', encoding='utf-8')} - {''}
shutil.rmtree(f'{T}/app-src', ignore_errors=True)
for d, _, names in os.walk(SRC):
    for n in names:
        rel = os.path.relpath(os.path.join(d, n), SRC)
        if rel not in left_out:
            os.makedirs(os.path.join(f'{T}/app-src', os.path.dirname(rel)), exist_ok=True)
            shutil.copy(os.path.join(d, n), os.path.join(f'{T}/app-src', rel))

FW = '/usr/share/android-framework-res/framework-res.apk'
if not (shutil.which('aapt') and os.path.exists(FW)):  # fresh machine (needs root)
    subprocess.run('apt-get update && apt-get install -y aapt android-framework-res', shell=True, check=True)

aars = [p for p in open(f'{T}/aars.txt').read().strip().split(os.pathsep) if p]
args, pkgs = [], {}
for aar in aars:
    out = f'{T}/aars/{os.path.basename(aar)[:-4]}'
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
        for jar in glob.glob(f'{out}/classes.jar') + glob.glob(f'{out}/libs/*.jar'):
            z = zipfile.ZipFile(jar)
            z.extractall(f'{T}/classes', [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])
        for xml in glob.glob(f'{out}/res/values*/*.xml'):  # aapt v1 lacks aapt2's <id name=".."/>
            s = open(xml, encoding='utf-8').read()
            open(xml, 'w', encoding='utf-8').write(re.sub(r'<id (name="[^"]*")\s*/>', r'<item type="id" \1/>', s))
    if glob.glob(f'{out}/res/*'):
        args += ['-S', f'{out}/res']
    if os.path.exists(f'{out}/R.txt') and os.path.getsize(f'{out}/R.txt'):  # classes use <package>.R
        pkgs[ET.parse(f'{out}/AndroidManifest.xml').getroot().get('package')] = 1
if os.path.isdir('src/main/assets'):
    args += ['-A', 'src/main/assets']
os.makedirs(f'{T}/generated-sources/r', exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-I', FW,
                '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', *args,
                '--extra-packages', ':'.join(pkgs),
                '-J', f'{T}/generated-sources/r', '-F', f'{T}/resources.ap_'], check=True)
